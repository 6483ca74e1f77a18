<?xml version="1.0" encoding="UTF-8"?>
<rss version="2.0">
<channel>
<title>Programs</title>
<item>
  <title>Evening Talk</title>
  <link>http://news.example/programs/talk.xml</link>
  <enclosure url="http://channel.example/img/red.png" type="image/png" length="0"/>
</item>
<item>
  <title>On the Road</title>
  <link>http://news.example/programs/road.xml</link>
  <enclosure url="http://channel.example/img/green.png" type="image/png" length="0"/>
</item>
</channel>
</rss>
